/*
 * Declares a view model class with no members or state.
 */
package com.galtavel.golflogix.ui.samplearch.viewmodel

class SampleViewModel
