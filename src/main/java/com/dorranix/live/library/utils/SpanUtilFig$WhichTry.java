/*
 * Plain enum of three choices, FIRST, LAST and ALL, with no behavior.
 */
package com.dorranix.live.library.utils;

public enum  SpanUtilFig$WhichTry{
    FIRST,LAST,ALL
}
