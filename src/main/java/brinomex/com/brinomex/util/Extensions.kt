package brinomex.com.brinomex.util

fun String.formatToHypertextTransferProtocolUrl(): String {
    return when {
        isBlank() -> ""
        !startsWith("https://") && !startsWith("http://") -> "https://$this"
        else -> this
    }
}
