package gov.ks.kaohsiungbus.model.domain

/* synthetic */ class AccessTokenExternalSyntheticBackport0
