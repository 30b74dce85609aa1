/*
 * Reads and writes UpcomingFeaturedListItem as a JSON object with a single eventModel field. The
 * nested value goes through the EventModel adapter that Moshi supplies. fromJson walks the
 * object's names, keeping the last eventModel seen and skipping all others.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import brinomex.com.brinomex.models.events.EventModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter @JsonClass(generateAdapter = true) on [UpcomingFeaturedListItem] asks for, in the
 * shape Moshi's code generator writes: Moshi finds it by name.
 */
class UpcomingFeaturedListItemJsonAdapter(moshi: Moshi) : JsonAdapter<UpcomingFeaturedListItem>() {
    /**
     * selectName maps eventModel to 0 and every other name to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventModel")

    private val eventModelAdapter: JsonAdapter<EventModel> =
        moshi.adapter(EventModel::class.java, emptySet(), "eventModel")

    override fun toString(): String = "GeneratedJsonAdapter(UpcomingFeaturedListItem)"

    override fun fromJson(reader: JsonReader): UpcomingFeaturedListItem {
        var eventModel: EventModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails with a JsonDataException rather than leaving the field
                // unset.
                0 -> eventModel = eventModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventModel", "eventModel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without eventModel, such as {}, fails the same way at this point.
        return UpcomingFeaturedListItem(
            eventModel = eventModel ?: throw Util.missingProperty("eventModel", "eventModel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpcomingFeaturedListItem?) {
        if (value_ == null) {
            // A null item is refused; nullSafe() writes it as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventModel")
        eventModelAdapter.toJson(writer, value_.eventModel)
        writer.endObject()
    }
}
