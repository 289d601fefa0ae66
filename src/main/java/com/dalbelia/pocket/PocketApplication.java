/*
 * Starts the Spring Boot application; its package is where component scanning and
 * auto-configuration begin.
 */
package com.dalbelia.pocket;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class PocketApplication {
    public static void main(String[] args) {
        SpringApplication.run(PocketApplication.class, args);
    }
}
