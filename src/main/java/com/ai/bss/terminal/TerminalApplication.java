/*
 * Starts the Spring Boot application, whose component scan from this package picks up the
 * entities, repositories and services below.
 */
package com.ai.bss.terminal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TerminalApplication {
    public static void main(String[] args) {
        SpringApplication.run(TerminalApplication.class, args);
    }
}
