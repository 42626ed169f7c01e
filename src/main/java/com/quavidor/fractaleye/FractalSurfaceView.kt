package com.quavidor.fractaleye

/**
 * EGL attribute key for requesting the OpenGL ES client version.
 */
private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
