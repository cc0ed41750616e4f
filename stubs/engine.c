/* Stand-in for the engine's native libraries (not rebuilt): the build makes each one from this empty file. */
