/*
 * Tag strings that tell parent images from child images.
 */
package app.constant

const val IMG_PARENT = "parent"
const val IMG_CHILD = "child"
