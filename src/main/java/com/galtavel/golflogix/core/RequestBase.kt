/*
 * Open base class for request models, tagged with GolfModel.
 */
package com.galtavel.golflogix.core

open class RequestBase : GolfModel
