package com.dalbelia.lib.core.mvc.error;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * A request that the rules refuse. It reaches the caller as 400 Bad Request with its message.
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class CustomParameterizedException extends RuntimeException {
    public CustomParameterizedException(String message) {
        super(message);
    }
}
