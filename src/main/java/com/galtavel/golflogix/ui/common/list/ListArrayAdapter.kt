/*
 * Declares an empty ListArrayAdapter class with no members or supertype.
 */
package com.galtavel.golflogix.ui.common.list

class ListArrayAdapter
