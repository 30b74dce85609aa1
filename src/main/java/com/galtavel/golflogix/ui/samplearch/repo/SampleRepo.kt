/*
 * Declares a repository class with no members, state or constructor parameters.
 */
package com.galtavel.golflogix.ui.samplearch.repo

class SampleRepo
