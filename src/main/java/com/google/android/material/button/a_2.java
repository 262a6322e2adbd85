package com.google.android.material.button;

/** Marker interface of the merged callback class; it declares nothing its implementers lack. */
public interface a_2 {
}
