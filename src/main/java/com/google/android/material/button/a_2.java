package com.google.android.material.button;

/** Marker interface that CallbackDispatcher implements; it declares nothing its implementers lack. */
public interface a_2 {
}
