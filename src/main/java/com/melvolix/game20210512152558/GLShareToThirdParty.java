/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvolix.game20210512152558;

public class GLShareToThirdParty {
}
