package com.dramevik.smartsdk;

public final class R {}
