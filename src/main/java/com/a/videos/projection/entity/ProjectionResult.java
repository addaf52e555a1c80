package com.a.videos.projection.entity;

public class ProjectionResult<T> {
}
