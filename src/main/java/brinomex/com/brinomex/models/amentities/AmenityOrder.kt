/*
 * Ties six named amenity categories to integer codes in a fixed order.
 */
package brinomex.com.brinomex.models.amentities

enum class AmenityOrder(val code: Int) {
    GOLF(6),
    DINING(5),
    RACQUET(13),
    FITNESS(7),
    SWIMMING(12),
    PARKING(9)
}
