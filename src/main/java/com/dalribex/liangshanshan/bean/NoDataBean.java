/*
 * Declares an empty type with no fields; instances carry no data.
 */
package com.dalribex.liangshanshan.bean;

public class NoDataBean {
}
