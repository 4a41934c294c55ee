/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorsario.android.fragment.data;

class Datadd {
}
