// Stand-in for Compose ui-tooling-preview's @Preview (not served): a source-only marker for IDE previews.
package androidx.compose.ui.tooling.preview

/**
 * Only showBackground is accepted, while the library annotation also takes name, widthDp, device
 * and more.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val showBackground: Boolean = false)
