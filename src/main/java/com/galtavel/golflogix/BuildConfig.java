package com.galtavel.golflogix;

public final class BuildConfig {
}
