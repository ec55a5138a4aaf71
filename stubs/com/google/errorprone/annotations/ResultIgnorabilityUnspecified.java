// Stand-in for Error Prone's @ResultIgnorabilityUnspecified (com.google.errorprone:
// error_prone_annotations), which no served version of that jar has. Like the original it only
// marks code for static analysis: a CLASS-retention annotation with no members.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Says that whether a method's result may be ignored is left unspecified. */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface ResultIgnorabilityUnspecified {}
