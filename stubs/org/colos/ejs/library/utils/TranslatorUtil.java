/*
 * Stand-in for the runtime library (stubs/): the translation tool of a model. This game is shown in
 * its own language only, so the tool holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
