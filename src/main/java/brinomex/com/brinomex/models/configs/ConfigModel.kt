/*
 * Root configuration that holds the per-area feature switches found under the JSON "Features" key.
 */
package brinomex.com.brinomex.models.configs

import com.squareup.moshi.Json

data class ConfigModel(
  @Json(name = "Features")
  val features: FeaturesModel = FeaturesModel()
)
