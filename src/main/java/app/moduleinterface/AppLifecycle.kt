package app.moduleinterface

/** A part of the app that takes part in the application's lifecycle. */
interface AppLifecycle
