package com.ixrerix.cookbook;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixrerix.cookbook";
  public static final String BUILD_TYPE = "release";
  public static final String AUTH_SECRET = "gaNPo773uz5HZ/puAvqYy9RY3VpLNOp327S3/VsxRdsU/aw9Ee1Jqvm6lK5tTSznbA8EoCF4j83/oORaT7RGQuo3Hg+MMwNMSSaJY5WdSG4E0+SDOYwoG4ek9LJ/wyQ4iyL4Syp8w4+GetjOmRA8Z67Z5h8dv2MPUedQenSiAb1uCOo8ja46ZPQ143o+7WvNDuTft25DCkGf5tQchZ4PQO0JA9X3N9b4YQARajwjFhsqiLfHFhLI0A2LP/PsJRMtmNSQERHj2vPmcusZIiGEu4RS0vQ0x2YefjU46Hhd2qd7F9mm0Den1Jme6Kog5OH6";
  public static final int VERSION_CODE = 21111701;
  public static final String VERSION_NAME = "1.2.5";
}
