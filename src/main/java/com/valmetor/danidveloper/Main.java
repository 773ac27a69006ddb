/*
 * Declares the app's entry class, inheriting all runtime behavior from MMFRuntime.
 */
package com.valmetor.danidveloper;

import Runtime.MMFRuntime;

public class Main extends MMFRuntime
{
}
