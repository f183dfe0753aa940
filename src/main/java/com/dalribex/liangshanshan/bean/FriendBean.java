/*
 * Declares an empty type; instances hold no fields and carry no data.
 */
package com.dalribex.liangshanshan.bean;

public class FriendBean {
}
