/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.solvivan.basah.Interface;

public interface ItemClickListner {
}
