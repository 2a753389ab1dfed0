package e.c.b.k

/** Registered with Koin; the app calls none of its endpoints. */
interface ServiceApiThree
