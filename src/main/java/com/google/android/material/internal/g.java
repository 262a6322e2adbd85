package com.google.android.material.internal;

/** Marker interface that CallbackDispatcher implements; it declares nothing its implementers lack. */
public interface g {
}
