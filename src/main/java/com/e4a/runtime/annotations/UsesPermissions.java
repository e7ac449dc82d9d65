/*
 * Declares an annotation that applies only to types, is kept at runtime, and has a single string
 * element, permissionNames.
 */
package com.e4a.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface UsesPermissions {

	public String permissionNames();

	
}
