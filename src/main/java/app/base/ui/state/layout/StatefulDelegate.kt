/*
 * StatefulDelegate and LayoutContainer name the same type and are interchangeable.
 */
package app.base.ui.state.layout

import app.ui.layout.LayoutContainer

typealias StatefulDelegate = LayoutContainer
