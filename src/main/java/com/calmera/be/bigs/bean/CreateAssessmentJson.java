/*
 * Result of creating an assessment: a status string, an optional message and an assessment id.
 */
package com.calmera.be.bigs.bean;

import javax.annotation.Nullable;

public class CreateAssessmentJson {
    public String status;
    @Nullable
    public String message;
    @Nullable
    public int assessmentId;
}
