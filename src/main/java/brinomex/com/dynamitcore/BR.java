/*
 * Declares an empty class with no fields or methods to reference.
 */
package brinomex.com.dynamitcore;

public class BR {
}
