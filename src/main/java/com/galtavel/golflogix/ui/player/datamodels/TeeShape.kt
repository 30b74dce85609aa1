/*
 * Holds a mutable list of DoubleArray entries, starting empty; equality compares the arrays by
 * reference.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class  TeeShape(
         var teeShapeChords : ArrayList<DoubleArray> = ArrayList()
)
