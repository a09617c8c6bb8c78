// Stands in for androidx.compose.ui.geometry.Rect.
package q1

data class c_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
