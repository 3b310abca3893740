package com.dorranix.live.core.file;

/**
 * One step of a file upload chain (UploadFileTask), run by the Rx adapter MultiActionListener:
 * takes the previous step's value and gives the next one.
 */
public interface FileFunction {
    Object invoke(Object value);
}
