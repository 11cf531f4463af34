/*
 * Declares a file-private argument key string, visible only within this file.
 */
package com.brinoto.nextgen.Fragments.SocialFragments

private const val ARG_PARAM1 = "param1"
