package brinomex.com.dynamitcore;

public final class BuildConfig {
}
