/*
 * Marker interface shared by the request and response model types.
 */
package com.galtavel.golflogix.core

interface GolfModel
