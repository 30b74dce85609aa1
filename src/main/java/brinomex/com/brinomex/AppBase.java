/*
 * An empty abstract base type with no fields or methods of its own.
 */
package brinomex.com.brinomex;

public abstract class AppBase {
}
