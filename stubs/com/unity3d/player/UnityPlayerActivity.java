/*
 * Stand-in for the Unity engine's player activity (the engine is not rebuilt here): a plain
 * Activity that lets the game's host activity run.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
