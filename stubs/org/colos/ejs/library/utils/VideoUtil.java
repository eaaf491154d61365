/*
 * Stand-in for the runtime library (stubs/): the video capture tool of a simulation. No capture is
 * offered by this game, so the tool holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }
