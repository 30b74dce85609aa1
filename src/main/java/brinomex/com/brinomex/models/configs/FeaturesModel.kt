/*
 * Holds one switch and an optional outage message for each of five club areas: golf, dining,
 * events, directory and billing. Each area defaults to an enabled Feature with no message.
 */
package brinomex.com.brinomex.models.configs

import com.squareup.moshi.Json

class FeaturesModel(
  @Json(name = "Golf")
  val golf: Feature = Feature(),
  @Json(name = "Dining")
  val dining: Feature = Feature(),
  @Json(name = "Events")
  val events: Feature = Feature(),
  @Json(name = "Directory")
  val directory: Feature = Feature(),
  @Json(name = "Billing")
  val billing: Feature = Feature()
) {
  /**
   * Enabled defaults to true, so an area left unspecified stays on; outageMessage stays null
   * unless one is supplied.
   */
  data class Feature(
    @Json(name = "Enabled")
    val enabled: Boolean = true,
    @Json(name = "OutageMessage")
    val outageMessage: String? = null
  )
}
