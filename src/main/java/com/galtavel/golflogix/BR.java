/*
 * Empty holder class in the app package; it declares no members.
 */
package com.galtavel.golflogix;

public class BR {
}
