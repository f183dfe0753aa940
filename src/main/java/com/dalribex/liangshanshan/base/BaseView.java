/*
 * Marker with no methods; the base screens cast themselves to it.
 */
package com.dalribex.liangshanshan.base;

public interface BaseView {
}
