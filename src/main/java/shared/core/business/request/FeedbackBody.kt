/*
 * Holds a feedback text with a numeric contact kind and its contact detail.
 */
package shared.core.business.request

data class FeedbackBody(val content: String, val contact_type: Int, val contact_desc: String)
