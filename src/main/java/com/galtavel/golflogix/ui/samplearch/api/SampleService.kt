/*
 * Declares an empty interface with no members to implement.
 */
package com.galtavel.golflogix.ui.samplearch.api

interface SampleService
