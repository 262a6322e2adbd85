// Stand-in for the Google User Messaging Platform (consent) SDK (not served): only the members the app calls; consent is never required.
package com.google.android.ump;

/** Never made here: no consent step fails. */
public class FormError {
}
