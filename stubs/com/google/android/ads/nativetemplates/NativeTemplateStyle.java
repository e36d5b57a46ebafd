// Stand-in for the style of the Google native templates (not served on Maven Central): the default
// style, with nothing to set.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
