package shared.core.business.api

/** Registered with Koin; the app calls none of its endpoints. */
interface ServiceApiThree
