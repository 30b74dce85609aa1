package com.galtavel

/** An interface that ensures implementing classes can return an ID.  */
interface IDReferenced {
    /**
     * Identifier every implementing class must expose; nothing else is required.
     */
    val ID: Int
}
