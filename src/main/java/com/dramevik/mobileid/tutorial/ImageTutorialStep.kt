/*
 * Describes a tutorial step that shows a static image given as an Int.
 */
package com.dramevik.mobileid.tutorial

import app.reflect.GeneratedMarker

@GeneratedMarker
public interface ImageTutorialStep : TutorialStep {

    public val image: Int
}
